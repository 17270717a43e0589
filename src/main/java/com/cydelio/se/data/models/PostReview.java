/*
 * Holds one public int, isReviewed, which is 0 until it is set.
 */
package com.cydelio.se.data.models;

public class PostReview {
    public int isReviewed ;
}
