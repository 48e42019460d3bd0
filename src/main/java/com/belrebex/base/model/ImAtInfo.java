package com.belrebex.base.model;

import com.belrebex.chat.message.CYAtVo;

import java.util.ArrayList;

/**
 * The "@" mentions a text message carries in its region field (JSON): who is mentioned, and
 * whether the whole group is.
 */
public class ImAtInfo {
    public ArrayList<CYAtVo> atVos;
    public boolean isAtAll;
}
