/*
 * Keeps the id array it was given at construction in a final field.
 */
package com.bn.model;

public class Images {
    public final String[] Ids;

    public Images(String[] Ids){
        this.Ids = Ids;
    }
}
