/*
 * Drives the agenda screen under Robolectric. It finds the 27 cells by resource name, taps each
 * one and checks its colour, the vibration and the detail screen it opens. It also checks that the
 * menu starts the list and about screens.
 */
package com.evdalin.conference;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
   /**
    * JUnit makes a new instance for each test method, so each test gets its own Main, already
    * created, started and resumed, and no cell marking carries over from another test.
    */
   private final ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
   private final Main main = this.controller.get();

   private View cell(int n)
   {
      // Resolves the id by name at run time, so cell 5 means the id named p5; a name with no id
      // gives 0.
      return this.main.findViewById(this.main.getResources().getIdentifier("p" + n, "id", this.main.getPackageName()));
   }

   private int color(View v)
   {
      // Assumes a plain ColorDrawable background; any other drawable throws ClassCastException.
      return ((ColorDrawable) v.getBackground()).getColor();
   }

   @Test
   public void agendaShowsAllCellsLightBlue()
   {
      for (int n = 1; n <= 27; n++)
      {
         assertEquals("p" + n, this.main.getColor(R.color.ltblue), this.color(this.cell(n)));
      }
   }

   @Test
   public void tappingEachCellMarksItVibratesAndOpensItsPresentation()
   {
      Vibrator vibrator = (Vibrator) this.main.getSystemService(Context.VIBRATOR_SERVICE);
      for (int n = 1; n <= 27; n++)
      {
         // Cleared before each click so that getMilliseconds reports only this tap's vibration.
         shadowOf(vibrator).reset();
         this.cell(n).performClick();
         assertEquals("p" + n, this.main.getColor(R.color.orange), this.color(this.cell(n)));
         assertEquals(50, shadowOf(vibrator).getMilliseconds());
         // Cell n maps to entry n - 1 of the shipped arrays, so p1 opens entry 0 and p27 opens
         // entry 26.
         Screens.assertOpensPresentation(this.main, n - 1);
      }
      // After a full pause-to-resume cycle, cell 27, the last one tapped, must be light blue
      // again, so the orange marking is not kept across a restart.
      this.controller.pause().stop().restart().start().resume();
      assertEquals(this.main.getColor(R.color.ltblue), this.color(this.cell(27)));
   }

   @Test
   public void menuOpensPresentationListAndAbout()
   {
      Screens.selectMenuItem(this.main, "Pres List");
      Screens.nextStarted(this.main, PresentationList.class);
      Screens.selectMenuItem(this.main, "About");
      Screens.nextStarted(this.main, About.class);

      // Built on its own because nextStarted checks only the intent and never launches the
      // activity.
      About about = Robolectric.buildActivity(About.class).setup().get();
      assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.abouttitle)).getText().toString());
      assertEquals(about.getString(R.string.aboutcontent), ((TextView) about.findViewById(R.id.aboutcontent)).getText().toString());
   }
}
