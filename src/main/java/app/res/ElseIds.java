package app.res;

/**
 * Resource ids.
 */
public final class ElseIds {

    // ====================
    // フィールド定義
    // ====================

    public static final int elseId = 2130903040;

}
