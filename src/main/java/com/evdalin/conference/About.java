package com.evdalin.conference;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app name and what the app does, from layout about.
 */
public class About extends Activity
{
   /** Called when the activity is first created. */
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.about);
   }
}
