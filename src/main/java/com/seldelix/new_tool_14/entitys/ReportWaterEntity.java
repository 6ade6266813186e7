package com.seldelix.new_tool_14.entitys;

/**
 * One category line of a report: the category name and key, and its total amount.
 */
public class ReportWaterEntity {
    private String name;
    /**
     * Key selects the category icon through BookCategories.getIconByKey.
     */
    private String key;
    /**
     * ReportAdapter prints this float followed by "元", so 12f shows as "12.0元".
     */
    private float money;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }
}
