/*
 * Holds one name string, set by the constructor and exposed read-only.
 */
package com.mirabex.daydateandagecalculator.model;

public class NameHolder {

    private String name;

    public NameHolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
