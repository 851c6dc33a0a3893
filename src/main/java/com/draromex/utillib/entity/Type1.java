/*
 * Serializable, so a voice type can travel in an Intent's extras.
 */
package com.draromex.utillib.entity;

import java.io.Serializable;

/**
 * A voice type (a voice pack) from the server, passed between screens.
 */
public class Type1 implements Serializable {
    public String id;
    public String title;
    public String cover;
}
