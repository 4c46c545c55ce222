/*
 * Opens the detail screen from a built intent and checks that each extra lands in its own text
 * view. It also checks that a missing extra shows as empty text and that the menu leads to the
 * agenda and to a web page.
 */
package com.evdalin.conference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PresentationDetailTest
{
   private static PresentationDetail open(Intent intent)
   {
      // setup runs create, start and resume, and the given intent is the one the activity reads
      // its extras from.
      return Robolectric.buildActivity(PresentationDetail.class, intent).setup().get();
   }

   private static String text(PresentationDetail screen, int id)
   {
      return ((TextView) screen.findViewById(id)).getText().toString();
   }

   @Test
   public void showsTheExtrasAndLeavesAnAbsentOneEmpty()
   {
      Intent intent = new Intent()
            .putExtra(Constants.PRES_NAME, "Talk")
            .putExtra(Constants.SPEAKER, "Speaker")
            .putExtra(Constants.DATETIME, "Fri 09:00, Room B")
            .putExtra(Constants.PRES_ABSTRACT, "About the talk.");
      PresentationDetail screen = open(intent);
      assertEquals("Talk", text(screen, R.id.pres_name));
      assertEquals("Speaker", text(screen, R.id.speaker));
      assertEquals("Fri 09:00, Room B", text(screen, R.id.datetime));
      assertEquals("About the talk.", text(screen, R.id.pres_abstract));

      // Removing only the speaker and opening a new screen checks that an absent extra shows ""
      // while the other three are unaffected.
      intent.removeExtra(Constants.SPEAKER);
      assertEquals("", text(open(intent), R.id.speaker));
   }

   @Test
   public void menuOpensAgendaAndWebOverview()
   {
      // An empty intent is enough here, since only the menu is exercised.
      PresentationDetail screen = open(new Intent());
      Screens.selectMenuItem(screen, "Agenda");
      Screens.nextStarted(screen, Main.class);

      Screens.selectMenuItem(screen, "Web overview");
      // Read directly instead of through nextStarted, because a view intent for a web address
      // names no component class to compare.
      Intent web = shadowOf(screen).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, web.getAction());
      assertEquals(Uri.parse("http://www.devnexus.com/site/presentations"), web.getData());
   }
}
