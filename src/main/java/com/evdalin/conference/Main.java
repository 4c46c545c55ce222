/*
 * Shows the agenda as 27 fixed, clickable text views and opens a detail screen for whichever one
 * is tapped. onCreate builds a list of presentations from four string-array resources, looks up
 * the view handles, then registers this activity as the one click listener for all of them.
 * onClick maps the tapped view's id to a list index and copies that presentation's fields into an
 * Intent. It then vibrates briefly, turns the view orange and starts PresentationDetail; onStart
 * turns every view back to light blue when the screen returns. The options menu leads to the
 * sortable list screen and the about screen.
 */
package com.evdalin.conference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.evdalin.conference.data.DataHelper;
import com.evdalin.conference.data.Presentation;

import java.util.ArrayList;

/**
 * Implements View.OnClickListener itself, so one onClick method serves all 27 cells and tells them
 * apart by view id.
 */
public class Main extends Activity implements View.OnClickListener 
{
   /**
    * Agenda cells p1 to p27; cell pN shows the presentation at list index N-1, a pairing fixed
    * only by the switch in onClick. These fields stay null until getViewHandles runs.
    */
   TextView p1;
   TextView p2;
   TextView p3;
   TextView p4;
   TextView p5;
   TextView p6;
   TextView p7;
   TextView p8;
   TextView p9;
   
   TextView p10;
   TextView p11;
   TextView p12;
   TextView p13;
   TextView p14;
   TextView p15;
   TextView p16;
   TextView p17;
   TextView p18;
   TextView p19;
   
   TextView p20;
   TextView p21;
   TextView p22;
   TextView p23;
   TextView p24;
   TextView p25;
   TextView p26;
   TextView p27;
   
   /**
    * Ids of the options-menu items, matched in onOptionsItemSelected; they only need to differ
    * from each other.
    */
   private static final int MENU_LIST_PRES = 0;
   private static final int MENU_ABOUT = 2;
   /**
    * Obtained once in onCreate and used by performIntent for the tap feedback.
    */
   private Vibrator vibe;
   
   /**
    * Built in onCreate and read by index in populateIntent; it must hold at least 27 entries,
    * because the p27 case reads index 26 and ArrayList.get throws IndexOutOfBoundsException past
    * the end.
    */
   private ArrayList<Presentation> presentations;

   /** Called when the activity is first created. */
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.main);
      
      // setup vibrator
      vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
      
      // load array resources
      String[] speakers = getResources().getStringArray(R.array.speaker);
      String[] names = getResources().getStringArray(R.array.presentation_name);
      String[] abstracts = getResources().getStringArray(R.array.presentation_abstract);
      String[] datetimes = getResources().getStringArray(R.array.presentation_date_time);
      // The four arrays go to DataHelper.setupData together with a null second argument; the order
      // of the resulting list is what the indices 0 to 26 in onClick refer to.
      presentations = DataHelper.setupData(names, null, abstracts, speakers, datetimes);
      
      // setup data and view handles
      this.getViewHandles();
      // Must follow getViewHandles, because attaching listeners before the fields are looked up
      // would dereference null.
      this.bindClickListeners();
   }
   
   public void onStart()
   {
      super.onStart();
      // onStart runs after onCreate and again whenever this screen becomes visible after
      // PresentationDetail closes, so clearing the tap highlight here shows every cell unselected
      // on return.
      this.resetClickedViews();
   }
   
   /**
    * Sets all 27 cells to the light blue background, undoing the orange that performIntent gives a
    * tapped cell.
    */
   private void resetClickedViews()
   {
      this.p1.setBackgroundResource(R.color.ltblue);
      this.p2.setBackgroundResource(R.color.ltblue);
      this.p3.setBackgroundResource(R.color.ltblue);
      this.p4.setBackgroundResource(R.color.ltblue);
      this.p5.setBackgroundResource(R.color.ltblue);
      this.p6.setBackgroundResource(R.color.ltblue);
      this.p7.setBackgroundResource(R.color.ltblue);
      this.p8.setBackgroundResource(R.color.ltblue);
      this.p9.setBackgroundResource(R.color.ltblue);
      this.p10.setBackgroundResource(R.color.ltblue);
      this.p11.setBackgroundResource(R.color.ltblue);
      this.p12.setBackgroundResource(R.color.ltblue);
      this.p13.setBackgroundResource(R.color.ltblue);
      this.p14.setBackgroundResource(R.color.ltblue);
      this.p15.setBackgroundResource(R.color.ltblue);
      this.p16.setBackgroundResource(R.color.ltblue);
      this.p17.setBackgroundResource(R.color.ltblue);
      this.p18.setBackgroundResource(R.color.ltblue);
      this.p19.setBackgroundResource(R.color.ltblue);
      this.p20.setBackgroundResource(R.color.ltblue);
      this.p21.setBackgroundResource(R.color.ltblue);
      this.p22.setBackgroundResource(R.color.ltblue);
      this.p23.setBackgroundResource(R.color.ltblue);
      this.p24.setBackgroundResource(R.color.ltblue);
      this.p25.setBackgroundResource(R.color.ltblue);
      this.p26.setBackgroundResource(R.color.ltblue);
      this.p27.setBackgroundResource(R.color.ltblue);
   }

   /**
    * Localize view resources.
    */
   private void getViewHandles()
   {
      // Each findViewById result is cast to TextView, so each id must belong to a TextView in the
      // main layout or the cast throws ClassCastException. An id missing from the layout leaves
      // its field null, and bindClickListeners then throws.
      this.p1 = (TextView) findViewById(R.id.p1);
      this.p2 = (TextView) findViewById(R.id.p2);
      this.p3 = (TextView) findViewById(R.id.p3);
      this.p4= (TextView) findViewById(R.id.p4);
      this.p5 = (TextView) findViewById(R.id.p5);
      this.p6 = (TextView) findViewById(R.id.p6);
      this.p7 = (TextView) findViewById(R.id.p7);
      this.p8 = (TextView) findViewById(R.id.p8);
      this.p9 = (TextView) findViewById(R.id.p9);
      this.p10 = (TextView) findViewById(R.id.p10);
      this.p11 = (TextView) findViewById(R.id.p11);
      this.p12 = (TextView) findViewById(R.id.p12);
      this.p13 = (TextView) findViewById(R.id.p13);
      this.p14 = (TextView) findViewById(R.id.p14);
      this.p15 = (TextView) findViewById(R.id.p15);
      this.p16 = (TextView) findViewById(R.id.p16);
      this.p17 = (TextView) findViewById(R.id.p17);
      this.p18 = (TextView) findViewById(R.id.p18);
      this.p19 = (TextView) findViewById(R.id.p19);
      this.p20 = (TextView) findViewById(R.id.p20);
      this.p21 = (TextView) findViewById(R.id.p21);
      this.p22 = (TextView) findViewById(R.id.p22);
      this.p23 = (TextView) findViewById(R.id.p23);
      this.p24 = (TextView) findViewById(R.id.p24);
      this.p25 = (TextView) findViewById(R.id.p25);
      this.p26 = (TextView) findViewById(R.id.p26);
      this.p27 = (TextView) findViewById(R.id.p27);
   }
   
   /**
    * Attach click listeners.
    */
   private void bindClickListeners()
   {
      this.p1.setOnClickListener(this);
      this.p2.setOnClickListener(this);
      this.p3.setOnClickListener(this);
      this.p4.setOnClickListener(this);
      this.p5.setOnClickListener(this);
      this.p6.setOnClickListener(this);
      this.p7.setOnClickListener(this);
      this.p8.setOnClickListener(this);
      this.p9.setOnClickListener(this);
      this.p10.setOnClickListener(this);
      this.p11.setOnClickListener(this);
      this.p12.setOnClickListener(this);
      this.p13.setOnClickListener(this);
      this.p14.setOnClickListener(this);
      this.p15.setOnClickListener(this);
      this.p16.setOnClickListener(this);
      this.p17.setOnClickListener(this);
      this.p18.setOnClickListener(this);
      this.p19.setOnClickListener(this);
      this.p20.setOnClickListener(this);
      this.p21.setOnClickListener(this);
      this.p22.setOnClickListener(this);
      this.p23.setOnClickListener(this);
      this.p24.setOnClickListener(this);
      this.p25.setOnClickListener(this);
      this.p26.setOnClickListener(this);
      this.p27.setOnClickListener(this);
   }
   
   /**
    * Open the detail view for the clicked presentation.
    */
   public void onClick(View v)
   {
      // The Intent is created for every click, but it is only filled and started when the id
      // matches a case; an id outside p1 to p27 matches no case, and nothing happens.
      Intent i = new Intent(this, PresentationDetail.class);
      // Zero-based index into presentations, always one less than the number in the view id.
      int pos = 0;
      
      switch (v.getId())
      {
         // For example, a tap on p5 sets pos to 4, so the fifth presentation's name, abstract,
         // speaker and date/time go to the detail screen. Every case fills the Intent before
         // performIntent starts it, since extras added after startActivity would not be delivered.
         case R.id.p1:
            pos = 0;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p2:
            pos = 1;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p3:
            pos = 2;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p4:
            pos = 3;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;   
         case R.id.p5:
            pos = 4;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p6:
            pos = 5;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p7:
            pos = 6;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p8:
            pos = 7;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;   
         case R.id.p9:
            pos = 8;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p10:
            pos = 9;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p11:
            pos = 10;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p12:
            pos = 11;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;   
         case R.id.p13:
            pos = 12;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p14:
            pos = 13;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p15:
            pos = 14;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p16:
            pos = 15;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;   
         case R.id.p17:
            pos = 16;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p18:
            pos = 17;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p19:
            pos = 18;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p20:
            pos = 19;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;   
         case R.id.p21:
            pos = 20;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p22:
            pos = 21;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p23:
            pos = 22;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p24:
            pos = 23;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;   
         case R.id.p25:
            pos = 24;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p26:
            pos = 25;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;
         case R.id.p27:
            pos = 26;
            this.populateIntent(i, pos);
            this.performIntent(i, v);
            break;   
      }
   }
   
   /**
    * Copies four fields of the chosen presentation as extras under the Constants keys.
    * PresentationDetail reads them back with getStringExtra under the same keys, so renaming a key
    * on one side only makes that field come back null.
    */
   private void populateIntent(Intent i, int pos)
   {
      i.putExtra(Constants.PRES_NAME, this.presentations.get(pos).getName());
      i.putExtra(Constants.PRES_ABSTRACT, this.presentations.get(pos).getPresAbstract());
      i.putExtra(Constants.SPEAKER, this.presentations.get(pos).getSpeaker());
      i.putExtra(Constants.DATETIME, this.presentations.get(pos).getDatetime());
   }
   
   /**
    * Gives tap feedback, then navigates: it vibrates for 50 ms and turns the tapped cell orange
    * until onStart resets it. Only after that does the detail screen start.
    */
   private void performIntent(Intent i, View v)
   {
      // vibrate, set view, start intent
      this.vibe.vibrate(50);
      v.setBackgroundResource(R.color.orange);
      this.startActivity(i);
   }
   
   /**
    * Only delegates to Activity, which saves and restores the view hierarchy's own state; this
    * class adds nothing of its own.
    */
   protected void onRestoreInstanceState(Bundle savedInstanceState)
   {
      super.onRestoreInstanceState(savedInstanceState);
   }

   /**
    * Nothing extra goes into the bundle, so presentations and the view handles are rebuilt by
    * onCreate rather than restored.
    */
   protected void onSaveInstanceState(Bundle saveState)
   {
      super.onSaveInstanceState(saveState);
   }

   /**
    * The third argument to menu.add is the display order, so Pres List appears before About
    * whatever their ids are.
    */
   @Override
   public boolean onCreateOptionsMenu(Menu menu)
   {
      // setup menu
      menu.add(0, MENU_LIST_PRES, 0, "Pres List").setIcon(android.R.drawable.ic_menu_slideshow);
      menu.add(0, MENU_ABOUT, 1, "About").setIcon(android.R.drawable.ic_menu_info_details);
      // Returning the superclass result keeps the default behaviour, which lets the menu be shown.
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item)
   {
      // Starts as true, so both handled items report the selection as consumed; any other id
      // reaches the default branch, which lets Activity decide.
      boolean result = true;
      switch(item.getItemId())
      {
         // Each item starts a new activity on top of this one, leaving this screen on the back
         // stack.
         case MENU_LIST_PRES:
            // presentation list
            Intent listPres = new Intent(this, PresentationList.class);
            this.startActivity(listPres);
            break;
         case MENU_ABOUT:
            // about
            Intent about = new Intent(this, About.class);
            this.startActivity(about);
            break;
         default:
            result = super.onOptionsItemSelected(item);
      }
      return result;
   }
}
