/*
 * Names the three kinds of change a record can undergo: add, edit or delete.
 */
package com.cydelio.se.data.models;

public enum ActionType {
    ADD,
    EDIT,
    DELETE
}
