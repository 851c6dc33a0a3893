/*
 * Reads a category's id and name from a JSON object. Both keys must be present, or get returns
 * null and fromJson throws.
 */
package com.draromex.utillib.entity;

import com.google.gson.JsonObject;

/**
 * A category of voice types from the server.
 */
public class Category1 {
    public String id;
    public String name;

    public static Category1 fromJson(JsonObject json) {
        Category1 category = new Category1();
        category.id = json.get("id").getAsString();
        category.name = json.get("name").getAsString();
        return category;
    }
}
