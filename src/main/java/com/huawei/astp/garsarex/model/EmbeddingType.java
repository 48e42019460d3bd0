/*
 * Names two embedding kinds, DSL and H5, each tied to a string token that getValue returns.
 */
package com.huawei.astp.garsarex.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmbeddingType {
    /**
     * DSL嵌入类型
     */
    DSL("DSLEmbed"),
    /**
     * H5嵌入类型
     */
    H5("H5Embed");

    private static final EnumEntries<EmbeddingType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static EnumEntries<EmbeddingType> getEntries() {
        return ENTRIES;
    }

    EmbeddingType(String value) {
        this.value = value;
    }


    /**
     * Returns "DSLEmbed" or "H5Embed" rather than the constant name, so a comparison against
     * name() would not match.
     */
    public final String getValue() {
        return value;
    }
}
