package com.evdalin.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Test helpers shared by the screen tests: the menu as a user picks from it, and the screen an
 * action started.
 */
final class Screens
{
   private Screens(){}

   /** Picks the item with the given title from the options menu that the activity built. */
   static void selectMenuItem(Activity activity, String title)
   {
      Menu menu = shadowOf(activity).getOptionsMenu();
      assertNotNull("options menu", menu);
      for (int k = 0; k < menu.size(); k++)
      {
         MenuItem item = menu.getItem(k);
         if (title.contentEquals(item.getTitle()))
         {
            assertEquals(true, menu.performIdentifierAction(item.getItemId(), 0));
            return;
         }
      }
      throw new AssertionError("no menu item " + title);
   }

   /** The next activity that the activity started, checked to be of the given class. */
   static Intent nextStarted(Activity activity, Class<? extends Activity> screen)
   {
      Intent started = shadowOf(activity).getNextStartedActivity();
      assertNotNull("nothing started", started);
      assertEquals(screen.getName(), started.getComponent().getClassName());
      return started;
   }

   /** Checks that the intent opens PresentationDetail for entry index of the shipped arrays. */
   static void assertOpensPresentation(Activity activity, int index)
   {
      Intent started = nextStarted(activity, PresentationDetail.class);
      assertEquals(activity.getResources().getStringArray(R.array.presentation_name)[index],
            started.getStringExtra(Constants.PRES_NAME));
      assertEquals(activity.getResources().getStringArray(R.array.speaker)[index],
            started.getStringExtra(Constants.SPEAKER));
      assertEquals(activity.getResources().getStringArray(R.array.presentation_date_time)[index],
            started.getStringExtra(Constants.DATETIME));
      assertEquals(activity.getResources().getStringArray(R.array.presentation_abstract)[index],
            started.getStringExtra(Constants.PRES_ABSTRACT));
   }
}
