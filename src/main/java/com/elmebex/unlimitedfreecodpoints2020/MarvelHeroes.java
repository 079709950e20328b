/*
 * Holds one name string, starting empty rather than null.
 */
package com.elmebex.unlimitedfreecodpoints2020;

public class MarvelHeroes {
    public String name;
    public MarvelHeroes()
    {
        this.name = "";
    }
}
