/*
 * Base for rows of a sectioned list; each row reports which of four kinds it is.
 */
package de.landetro.android.feature.base.items.sectionedlist;

public abstract class SectionedListItem {

    public enum Type {
        DIVIDER, ITEM, CLEAR_DATA, HEADER
    }

    public abstract Type getType();

}
