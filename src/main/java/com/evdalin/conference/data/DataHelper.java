/*
 * Builds a list of Presentation objects from parallel string arrays, where the entries at the same
 * index describe one presentation.
 */
package com.evdalin.conference.data;

import java.util.ArrayList;

public final class DataHelper {

   private DataHelper(){}


   public static ArrayList<Presentation> setupData( String[] names, String[] shortNames,
                                                       String[] abstracts, String[] speakers, String[] datetimes) {

      ArrayList<Presentation> data = new ArrayList<Presentation>();

      // The loop length comes from names, so the datetimes, abstracts and speakers arrays need at
      // least as many entries, or indexing throws ArrayIndexOutOfBoundsException.
      for (int i = 0; i < names.length; i++) {
         Presentation p = new Presentation();
         p.setName(names[i]);
         p.setDatetime(datetimes[i]);
         p.setPresAbstract(abstracts[i]);
         p.setSpeaker(speakers[i]);
         data.add(p);
      }


      return data;

   }
}
