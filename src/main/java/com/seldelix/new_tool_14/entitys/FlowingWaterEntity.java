/*
 * Holds one ledger record as a greenDAO entity that is also Serializable. Its fields are stored as
 * table columns and read or written through plain getters and setters. The year, month and day
 * strings are kept beside the full record, so each period can be matched by its own value.
 */
package com.seldelix.new_tool_14.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * One ledger record. amount is a decimal string, negative for spending; belongingYear/Month/Date
 * are "yyyy", "yyyy/MM" and "yyyy/MM/dd"; time is when it was first saved (0 = not saved yet).
 */
@Entity
public class FlowingWaterEntity implements Serializable {
    /**
     * Fixes the serialized form's version, so a record written out with the fields above still
     * reads back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until the record is first inserted; with autoincrement the database assigns the id
     * then.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Category key, matching a BookCategoryEntity key.
     */
    private String key;
    private String name;
    /**
     * Kept as text, not a number, so the decimal value is stored exactly as entered.
     */
    private String amount;
    private String remarks;
    private long time;
    private String belongingYear;
    private String belongingMonth;
    private String belongingDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getBelongingYear() {
        return belongingYear;
    }

    public void setBelongingYear(String belongingYear) {
        this.belongingYear = belongingYear;
    }

    public String getBelongingMonth() {
        return belongingMonth;
    }

    public void setBelongingMonth(String belongingMonth) {
        this.belongingMonth = belongingMonth;
    }

    public String getBelongingDate() {
        return belongingDate;
    }

    public void setBelongingDate(String belongingDate) {
        this.belongingDate = belongingDate;
    }
}
