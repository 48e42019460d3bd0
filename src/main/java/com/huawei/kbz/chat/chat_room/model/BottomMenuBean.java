/*
 * Serializable data bean for one bottom menu entry: an id, title, type and execute string, plus an
 * optional list of sub menus. The entry uses private fields with plain getters and setters, while
 * each sub menu is a nested class whose fields are public and read or written directly.
 */
package com.huawei.kbz.chat.chat_room.model;

import java.io.Serializable;
import java.util.List;

public class BottomMenuBean implements Serializable {
    private String execute;
    private int menuId;
    private String menuTitle;
    private int menuType;
    /**
     * Can be null when never set; the getter returns this same list instance, so changes through
     * it show here.
     */
    private List<SubMenu> subMenus;

    /**
     * Static nested class, so a sub menu can be created and serialized without an enclosing
     * BottomMenuBean.
     */
    public static final class SubMenu implements Serializable {
        public String title;
        public String icon;
        public int menuId;
        public int menuType;
        public long time;
        public int state;
        /** The official account, the sub menu's own id and its route, as a sub menu tap sends them. */
        public long officialAccountId;
        public int subMenuId;
        public String execute;
    }


    public String getExecute() {
        return execute;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public int getMenuType() {
        return menuType;
    }

    public List<SubMenu> getSubMenus() {
        return subMenus;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setSubMenus(List<SubMenu> subMenus) {
        this.subMenus = subMenus;
    }
}
