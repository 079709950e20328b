/*
 * Holds one name string, starting empty rather than null.
 */
package com.elmebex.unlimitedfreecodpoints2020;

public class DcHeroes {
    public String name;
    public DcHeroes()
    {
        this.name = "";
    }
}
