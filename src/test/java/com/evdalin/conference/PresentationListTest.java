/*
 * Checks the presentation list screen against orders that the test works out itself from the same
 * name and speaker arrays. It starts in name order, re-sorts from the menu and maps a tapped row
 * back to its array index for the detail screen.
 */
package com.evdalin.conference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PresentationListTest
{
   /**
    * A fresh screen per test, so a sort chosen in one test never shapes another's starting order.
    */
   private final PresentationList screen = Robolectric.buildActivity(PresentationList.class).setup().get();
   private final ListView listView = (ListView) this.screen.findViewById(R.id.listview);
   private final String[] names = this.screen.getResources().getStringArray(R.array.presentation_name);
   private final String[] speakers = this.screen.getResources().getStringArray(R.array.speaker);

   /** Indexes into the shipped arrays, sorted case-insensitively by the given array's entries. */
   private List<Integer> orderBy(String[] keys)
   {
      // Holds array indexes, not strings, so the same order can look up both the name and the
      // speaker of a row.
      List<Integer> order = new ArrayList<Integer>();
      for (int k = 0; k < keys.length; k++)
      {
         order.add(k);
      }
      // List.sort is stable, so keys equal but for case keep their array order; speakers {"bo",
      // "Ann", "Bo"} give order 1, 0, 2.
      order.sort(Comparator.comparing(k -> keys[k], String.CASE_INSENSITIVE_ORDER));
      return order;
   }

   /** Checks every shown row, name above speaker, against the expected order. */
   private void assertRows(List<Integer> order)
   {
      assertEquals(order.size(), this.listView.getAdapter().getCount());
      for (int row = 0; row < order.size(); row++)
      {
         // Passing null asks the adapter for a new row view instead of reusing one.
         View v = this.listView.getAdapter().getView(row, null, this.listView);
         assertEquals("row " + row, this.names[order.get(row)], ((TextView) v.findViewById(R.id.list_item_above)).getText().toString());
         assertEquals("row " + row, this.speakers[order.get(row)], ((TextView) v.findViewById(R.id.list_item_below)).getText().toString());
      }
   }

   @Test
   public void opensInNameOrderAndRowOpensItsPresentation()
   {
      List<Integer> order = this.orderBy(this.names);
      this.assertRows(order);
      // The tapped position is a row of the sorted list, so the expected entry is order.get(3),
      // not array index 3.
      shadowOf(this.listView).performItemClick(3);
      Screens.assertOpensPresentation(this.screen, order.get(3));
   }

   @Test
   public void menuSortsBySpeakerAndByNameAndOpensAgenda()
   {
      List<Integer> bySpeaker = this.orderBy(this.speakers);
      Screens.selectMenuItem(this.screen, "Sort | Speaker Name");
      this.assertRows(bySpeaker);
      // Row 5 after the speaker sort maps through bySpeaker, which can differ from the name-order
      // entry at that row.
      shadowOf(this.listView).performItemClick(5);
      Screens.assertOpensPresentation(this.screen, bySpeaker.get(5));

      Screens.selectMenuItem(this.screen, "Sort | Pres Name");
      // Choosing name sort again must bring back the same order that the screen opened with.
      this.assertRows(this.orderBy(this.names));

      Screens.selectMenuItem(this.screen, "Agenda");
      Screens.nextStarted(this.screen, Main.class);
   }
}
