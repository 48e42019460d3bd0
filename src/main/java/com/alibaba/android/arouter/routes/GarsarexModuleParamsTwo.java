package com.alibaba.android.arouter.routes;

import java.util.HashMap;

/**
 * Holds no entries, like GarsarexModuleParamsOne. No extra keys are typed through it.
 */
public final class GarsarexModuleParamsTwo extends HashMap<String, Integer> {
}
