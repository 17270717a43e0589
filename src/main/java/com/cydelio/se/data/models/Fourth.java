/*
 * Holds four values of independent types in public mutable fields, so one object can carry all
 * four together.
 */
package com.cydelio.se.data.models;

public class Fourth<A, B, C, D> {
    public A first;
    public B second;
    public C third;
    public D fourth;

    public Fourth(A first, B second, C third, D fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
