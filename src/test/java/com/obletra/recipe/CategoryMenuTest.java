/*
 * Exercises AHome's sliding menu on each level of the server's category tree. It checks which rows
 * expand, which open a category and which start another screen. It also tests how AHome splits a
 * flat category list into top categories and children by parent id. Tapping a category row closes
 * the layer, so the tests press the menu button again before the next tap.
 */
package com.obletra.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obletra.template.CategoryCls;
import com.slidinglayer.SlidingLayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryMenuTest {
    @Rule
    public final ServerRule content = new ServerRule();

    private static String title(AHome home) {
        return ((TextView) home.findViewById(R.id.xtxtvwCategoryTitle)).getText().toString();
    }

    /**
     * Waits for both the count and the title, because the count alone can already match the page
     * before: after चाट with 2 recipes, करी also expects 2.
     */
    private static void opens(AHome home, String title, int recipes) {
        GridView grid = (GridView) home.findViewById(R.id.xgrdvwHome);
        AppRun.until(() -> grid.getAdapter().getCount() == recipes && title(home).equals(title));
    }

    @Test
    public void menuOpensClosesExpandsAndOpensCategoriesOnEachLevel() {
        AHome home = AppRun.startHome();
        SlidingLayer layer = (SlidingLayer) home.findViewById(R.id.slidingLayer);
        LinearLayout menu = (LinearLayout) home.findViewById(R.id.linear_listview);
        // The layer starts open after startHome; the menu button toggles it and back closes it.
        assertTrue(layer.isOpened());
        home.findViewById(R.id.ximgvwmenubutton).performClick();
        assertFalse(layer.isOpened());
        home.findViewById(R.id.ximgvwmenubutton).performClick();
        assertTrue(layer.isOpened());
        home.onBackPressed();
        assertFalse(layer.isOpened());
        // Reopens the layer so that its rows can be tapped.
        home.findViewById(R.id.ximgvwmenubutton).performClick();

        // A top category with children expands, then collapses.
        View mainCourse = menu.getChildAt(0);
        View children = mainCourse.findViewById(R.id.linear_scroll);
        // Index 0 is a top category with children; tapping its row toggles its child list between
        // visible and gone.
        mainCourse.findViewById(R.id.linearFirst).performClick();
        assertEquals(View.VISIBLE, children.getVisibility());
        mainCourse.findViewById(R.id.linearFirst).performClick();
        assertEquals(View.GONE, children.getVisibility());

        // A second-level row without children opens at once.
        View snacks = menu.getChildAt(1);
        snacks.findViewById(R.id.linearFirst).performClick();
        ((LinearLayout) snacks.findViewById(R.id.linear_scroll)).getChildAt(0).findViewById(R.id.rellaySecond).performClick();
        opens(home, "चाट", 2);
        assertFalse(layer.isOpened());
        home.findViewById(R.id.ximgvwmenubutton).performClick();

        // A second-level row with children expands; a third-level row opens its category.
        mainCourse.findViewById(R.id.linearFirst).performClick();
        assertEquals(View.VISIBLE, children.getVisibility());
        View vegetarian = ((LinearLayout) children).getChildAt(0);
        vegetarian.findViewById(R.id.rellaySecond).performClick();
        LinearLayout third = (LinearLayout) vegetarian.findViewById(R.id.linear_scroll_third);
        assertEquals(View.VISIBLE, third.getVisibility());
        // The first third-level row opens करी.
        third.getChildAt(0).performClick();
        opens(home, "करी", 2);
        assertFalse(layer.isOpened());
        home.findViewById(R.id.ximgvwmenubutton).performClick();

        // A top category without children opens at once.
        menu.getChildAt(2).findViewById(R.id.linearFirst).performClick();
        opens(home, "मिठाई", 2);
        home.findViewById(R.id.ximgvwmenubutton).performClick();

        // The fixed rows.
        menu.getChildAt(4).findViewById(R.id.linearFirst).performClick();
        assertEquals("पसंदीदा", title(home));
        // Nothing has been saved as a favourite, so opening favourites only shows this toast.
        assertEquals("No favorites to display.", ShadowToast.getTextOfLatestToast());
        menu.getChildAt(5).findViewById(R.id.linearFirst).performClick();
        assertEquals(ASettings.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        menu.getChildAt(6).findViewById(R.id.linearFirst).performClick();
        assertEquals(AAboutUs.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a bare category with just the three fields that the tree building reads.
     */
    private static CategoryCls category(int id, String name, int parent) {
        CategoryCls category = new CategoryCls();
        category.setiCategoryId(id);
        category.setStrCategoryName(name);
        category.setiParentId(parent);
        return category;
    }

    static List<String> names(List<CategoryCls> categories) {
        List<String> names = new ArrayList<String>();
        for (CategoryCls category : categories) {
            names.add(category.getStrCategoryName());
        }
        return names;
    }

    @Test
    public void treeIsBuiltFromParentIds() {
        AHome home = AppRun.startHome();
        // Fresh, empty maps and list, so that only the five categories below fill them.
        home.topCategoriesMap = new HashMap<String, ArrayList<CategoryCls>>();
        home.subCategoriesMap = new HashMap<String, ArrayList<CategoryCls>>();
        home.topCategoryNames = new ArrayList<String>();
        ArrayList<CategoryCls> all = new ArrayList<CategoryCls>(List.of(category(5, "Soups", 0),
                category(6, "Cold", 5), category(7, "Gazpacho", 6), category(8, "Hot", 5), category(9, "Bread", 0)));

        // Parent 0 marks a top category, kept in list order. Each top category maps to its direct
        // children, so Soups (5) gets Cold (6) and Hot (8). A top category with no children gets
        // an empty list rather than none, because names would fail on null.
        assertEquals(List.of("Soups", "Bread"), names(AHome.getTopCategories(home, all)));
        assertEquals(List.of("Cold", "Hot"), names(home.topCategoriesMap.get("Soups")));
        assertEquals(List.of(), names(home.topCategoriesMap.get("Bread")));
        // Every category that is not top-level is returned; each maps to its own children, so
        // Gazpacho (parent 6) lands under Cold, and Hot maps to an empty list.
        assertEquals(List.of("Cold", "Gazpacho", "Hot"), names(AHome.getSubCategoriesFor(home, all)));
        assertEquals(List.of("Gazpacho"), names(home.subCategoriesMap.get("Cold")));
        assertEquals(List.of(), names(home.subCategoriesMap.get("Hot")));
    }
}
