/*
 * Represents one search result with an item id, a type id and two name strings, plus a separate id
 * field.
 */
package org.example.wof.soccer724.Models;

public class SearchItem {

    /**
     * This id is distinct from ItemId and is set only through setid; the four-argument constructor
     * leaves it at zero.
     */
    private int id;


    private int ItemId;
    private String ItemName;
    private String Name2;
    private int TypeId;

    /**
     * Leaves every field at its default, null names and zero ids, so callers fill the item through
     * setters.
     */
    public SearchItem() {
    }

    public int getItemId() {
        return ItemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getName2() {
        return Name2;
    }

    public int getTypeId() {
        return TypeId;
    }

    public int getid() {
        return id;
    }

    public void setItemId(int itemId) {
        ItemId = itemId;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public void setName2(String name2) {
        Name2 = name2;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    public void setid(int id) {
        this.id = id;
    }

    public SearchItem(int itemId, int typeId, String itemName, String name2) {
        ItemId = itemId;
        TypeId = typeId;
        ItemName = itemName;
        Name2 = name2;
    }
}
