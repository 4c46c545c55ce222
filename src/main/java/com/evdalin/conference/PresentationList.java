package com.evdalin.conference;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evdalin.conference.data.DataHelper;
import com.evdalin.conference.data.Presentation;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Data: Presentation name, speaker name, abstract, date/time. 
 */
public class PresentationList extends Activity
{
   private ListView listView;
   private static final int MENU_AGENDA = 0;
   private static final int MENU_SORT_PRES_NAME = 1;
   private static final int MENU_SORT_SPKR_NAME = 2;
   private ArrayList<Presentation> presentations;
   private ArrayAdapter<Presentation> adapter;
   
   /** Called when the activity is first created. */
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.list_layout);
      
      // setup list view
      this.listView = (ListView) this.findViewById(R.id.listview);
      
      // The listener reads presentations by row position at click time. pos matches the shown row
      // only while the adapter sorts this same list, as bindList arranges.
      this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
      {
         public void onItemClick(AdapterView<?> parent, View view, int pos, long id) 
         {        
            Intent i = new Intent(PresentationList.this, PresentationDetail.class);
            i.putExtra(Constants.PRES_NAME, presentations.get(pos).getName());
            i.putExtra(Constants.PRES_ABSTRACT, presentations.get(pos).getPresAbstract());
            i.putExtra(Constants.SPEAKER, presentations.get(pos).getSpeaker());
            i.putExtra(Constants.DATETIME, presentations.get(pos).getDatetime());
            PresentationList.this.startActivity(i);
         }
      });
      
      // load array resources
      String[] speakers = getResources().getStringArray(R.array.speaker);
      String[] names = getResources().getStringArray(R.array.presentation_name);
      String[] abstracts = getResources().getStringArray(R.array.presentation_abstract);
      String[] datetimes = getResources().getStringArray(R.array.presentation_date_time);
      // The four arrays are read in parallel, so entry k of each must describe the same
      // presentation.
      this.presentations = DataHelper.setupData(names, null, abstracts, speakers, datetimes);
      
      this.bindList();
   }
   
   /**
    * Sorts by name before attaching, so the list always opens in name order.
    */
   private void bindList()
   {
      // Resource id 0 is never used, because getView below inflates its own row layout.
      this.adapter = new PresentationAdapter(this, 0, this.presentations);
      this.adapter.sort(new PresNameComparator());
      this.listView.setAdapter(this.adapter);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu)
   {
      // setup menu
      menu.add(0, MENU_AGENDA, 0, "Agenda").setIcon(android.R.drawable.ic_menu_agenda);
      menu.add(0, MENU_SORT_PRES_NAME, 1, "Sort | Pres Name").setIcon(android.R.drawable.ic_menu_sort_alphabetically);
      menu.add(0, MENU_SORT_SPKR_NAME, 2, "Sort | Speaker Name").setIcon(android.R.drawable.ic_menu_sort_alphabetically);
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
            this.startActivity(agenda);
            break;
         case MENU_SORT_PRES_NAME:
            // sort pres name
            this.adapter.sort(new PresNameComparator());
            break;
         case MENU_SORT_SPKR_NAME:
            // sort speaker name
            this.adapter.sort(new PresSpeakerNameComparator());
            break;
         default:
            result = super.onOptionsItemSelected(item);
      }
      return result;
   }
   
   /**
    * Renders each row as the presentation name above the speaker name.
    */
   private class PresentationAdapter extends ArrayAdapter<Presentation> 
   {
      /**
       * The same list handed to super; getView reads row data from it by position.
       */
      private final ArrayList<Presentation> presentations;
      /**
       * Fetched when the adapter is built in onCreate, after the activity has its context.
       */
      LayoutInflater vi = (LayoutInflater)PresentationList.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      
      public PresentationAdapter(Context context, int textViewResourceId, ArrayList<Presentation> presentations) 
      {
         super(context, textViewResourceId, presentations);
         this.presentations = presentations;
      }

      /*
       * we are overriding the getView method here - this is what defines how each
       * list item will look.
       */
      public View getView(int position, View convertView, ViewGroup parent)
      {
         // convertView is either a recycled row or null. A recycled row gets both texts
         // overwritten before reuse.
         View v = convertView;

         // first check to see if the view is null. if so, we have to inflate it.
         // to inflate it basically means to render, or show, the view.
         if (v == null) 
         {
            v = vi.inflate(R.layout.list_items_item, null);
         }

         /*
          * recall that the variable position is sent in as an argument to this method.
          * The variable simply refers to the position of the current object in the list. (The ArrayAdapter
          * iterates through the list we sent it)
          * 
          * Therefore, i refers to the current Presentation object.
          */
         Presentation i = this.presentations.get(position);

         if (i != null) 
         {
            // this is how you obtain a reference to the TextViews.
            // these TextViews are created in the XML files we defined.

            TextView aboveTextView = (TextView) v.findViewById(R.id.list_item_above);
            aboveTextView.setText(i.getName());
            TextView belowTextView = (TextView) v.findViewById(R.id.list_item_below);
            belowTextView.setText(i.getSpeaker());
         }

         // the view must be returned to our activity
         return v;
      }
   }
   
   /**
    * Inner comparator sorts presentations by alphabetical name.
    */
   private class PresNameComparator implements Comparator<Presentation>
   {
      /**
       * Case-insensitive name order. Plain compareTo would put "Java" before "android" because 'J'
       * is 74 and 'a' is 97; lowercased, "android" comes first. A null name throws
       * NullPointerException.
       */
      public int compare(Presentation p1, Presentation p2)
      {
         String presName1 = p1.getName();
         String presName2 = p2.getName();
         
         // ignore case
         return presName1.toLowerCase().compareTo(presName2.toLowerCase());
      }
   }
   
   /**
    * Inner comparator sorts presentations by alphabetical speaker names.
    */
   private class PresSpeakerNameComparator implements Comparator<Presentation>
   {
      /**
       * The same case-insensitive rule, applied to speaker names. Names equal apart from case
       * compare as 0 and keep their current relative order, since the sort is stable.
       */
      public int compare(Presentation p1, Presentation p2)
      {
         String presSpkr1 = p1.getSpeaker();
         String presSpkr2 = p2.getSpeaker();
         
         // ignore case
         return presSpkr1.toLowerCase().compareTo(presSpkr2.toLowerCase());
      }
   }
}
