/*
 * Displays one presentation's name, speaker, date/time and abstract, taken from the string extras
 * of the Intent that started it under the Constants keys. onCreate looks up the four text views
 * and fills them once. The options menu either starts the agenda screen or opens a web page in
 * whatever app handles a view request for that address.
 */
package com.evdalin.conference;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

public class PresentationDetail extends Activity
{
   private static final int MENU_AGENDA = 0;
   private static final int MENU_WEB = 1;
   
   private TextView presName;
   private TextView speaker;
   private TextView dateTime;
   private TextView presAbstract;
   
   /** Called when the activity is first created. */
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.presentation_detail);
      
      // setup views
      this.presName = (TextView) findViewById(R.id.pres_name);
      this.speaker = (TextView) findViewById(R.id.speaker);
      this.dateTime = (TextView) findViewById(R.id.datetime);
      this.presAbstract = (TextView) findViewById(R.id.pres_abstract);
      
      // getStringExtra returns null for a missing key or for a value that was not stored as a
      // String, so senders must put each field as a String for it to appear.
      this.presName.setText(this.getIntent().getStringExtra(Constants.PRES_NAME));
      this.speaker.setText(this.getIntent().getStringExtra(Constants.SPEAKER));
      this.dateTime.setText(this.getIntent().getStringExtra(Constants.DATETIME));
      this.presAbstract.setText(this.getIntent().getStringExtra(Constants.PRES_ABSTRACT));
   }
   
   /**
    * Adds nothing beyond Activity; the text is set once in onCreate and is not refreshed here.
    */
   public void onStart()
   {
      super.onStart();
   }
   
   protected void onRestoreInstanceState(Bundle savedInstanceState)
   {
      super.onRestoreInstanceState(savedInstanceState);
   }

   protected void onSaveInstanceState(Bundle saveState)
   {
      super.onSaveInstanceState(saveState);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu)
   {
      // setup menu
      menu.add(0, MENU_AGENDA, 0, "Agenda").setIcon(android.R.drawable.ic_menu_agenda);
      menu.add(0, MENU_WEB, 1, "Web overview").setIcon(android.R.drawable.ic_menu_view);
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item)
   {
      boolean result = true;
      switch(item.getItemId())
      {
         case MENU_AGENDA:
            // agenda
            Intent agenda = new Intent(this, Main.class);            
            // No Intent flags are set, so the activity's launch mode decides which Main instance
            // appears.
            this.startActivity(agenda);
            break;
         case MENU_WEB:
            // web
            Uri uri = Uri.parse("http://www.devnexus.com/site/presentations"); 
            // ACTION_VIEW with an http Uri hands the page to an external app; startActivity throws
            // ActivityNotFoundException if no installed app can handle it.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
            break;
         default:
            result = super.onOptionsItemSelected(item);
      }
      return result;
   }
}
