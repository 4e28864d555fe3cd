/*
 * Immutable holder for one formula row, with fields in the column order SQLdm reads: type,
 * type_str, name, gongshi. HomeAdapter shows typeStr, name and gongshi, while type is the key
 * SQLdm filters on.
 */
package com.ji.jian.kebia.entity;

public class GongshiModel {
    private final String type;
    private final String typeStr;
    private final String name;
    private final String gongshi;

    public GongshiModel(String type, String typeStr, String name, String gongshi) {
        this.type = type;
        this.typeStr = typeStr;
        this.name = name;
        this.gongshi = gongshi;
    }

    public String getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getName() {
        return name;
    }

    public String getGongshi() {
        return gongshi;
    }
}
