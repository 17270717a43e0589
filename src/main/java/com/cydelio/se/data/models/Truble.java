/*
 * Holds three values of independent types in public mutable fields, so one object can carry all
 * three together.
 */
package com.cydelio.se.data.models;

public class Truble<A, B, C> {
    public A first;
    public B second;
    public C third;

    public Truble(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
