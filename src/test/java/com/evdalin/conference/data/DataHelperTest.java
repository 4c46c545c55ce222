/*
 * Calls DataHelper.setupData directly, without Android, to check how its parallel arrays become
 * presentations: order, field mapping, empty input and a length mismatch.
 */
package com.evdalin.conference.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;

public class DataHelperTest
{
   @Test
   public void parallelArraysGivePresentationsInOrder()
   {
      // The second argument is null and the call still succeeds, so that argument is not read for
      // these fields.
      ArrayList<Presentation> data = DataHelper.setupData(new String[] {"A", "b"}, null,
            new String[] {"abstract A", "abstract b"}, new String[] {"Ann", "Bo"}, new String[] {"Thu", "Fri"});
      assertEquals(2, data.size());
      assertEquals("b", data.get(1).getName());
      assertEquals("abstract b", data.get(1).getPresAbstract());
      assertEquals("Bo", data.get(1).getSpeaker());
      assertEquals("Fri", data.get(1).getDatetime());
      // The first entry is checked last, confirming that list position follows array index.
      assertEquals("A", data.get(0).getName());
   }

   @Test
   public void emptyArraysGiveAnEmptyList()
   {
      String[] none = new String[0];
      assertTrue(DataHelper.setupData(none, null, none, none, none).isEmpty());
   }

   @Test(expected = ArrayIndexOutOfBoundsException.class)
   public void anArrayShorterThanNamesThrows()
   {
      // Names has two entries but speakers only one, so building the second presentation reads
      // speakers[1] and throws.
      DataHelper.setupData(new String[] {"A", "B"}, null, new String[] {"x", "y"}, new String[] {"Ann"}, new String[] {"Thu", "Fri"});
   }
}
