/*
 * Base for tag adapters, holding the items, their TagFlowLayout and a set of selected positions.
 */
package tag;

import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;

public abstract class TagAdapterBase<T> {
    public ArrayList items;

    public TagFlowLayout flowLayout;

    @Deprecated
    public HashSet<Integer> selectedPositions;
}
