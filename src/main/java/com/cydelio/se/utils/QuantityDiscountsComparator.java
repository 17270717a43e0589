package com.cydelio.se.utils;

import com.cydelio.se.data.models.QuantityDiscounts;

import java.util.Comparator;

/**
 * Orders quantity discount tiers by quantityFrom, lowest first.
 */
public class QuantityDiscountsComparator implements Comparator<QuantityDiscounts> {

    @Override
    public int compare(QuantityDiscounts first, QuantityDiscounts second) {
        return Double.compare(first.quantityFrom, second.quantityFrom);
    }
}
