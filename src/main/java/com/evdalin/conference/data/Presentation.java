/*
 * Carries one agenda entry as four strings, each set and read through a plain setter and getter
 * with no checks, so a field stays null until its setter runs and keeps whatever text it is given.
 */
package com.evdalin.conference.data;

/**
 * One presentation of the agenda, filled by DataHelper.setupData from the parallel arrays.
 */
public class Presentation
{
   private String name;
   private String speaker;
   private String presAbstract;
   /**
    * Held as display text, not a parsed date, so values such as "Fri" or "Fri 09:00, Room B" come
    * back exactly as set.
    */
   private String datetime;

   public String getName()
   {
      return this.name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public String getSpeaker()
   {
      return this.speaker;
   }

   public void setSpeaker(String speaker)
   {
      this.speaker = speaker;
   }

   public String getPresAbstract()
   {
      return this.presAbstract;
   }

   public void setPresAbstract(String presAbstract)
   {
      this.presAbstract = presAbstract;
   }

   public String getDatetime()
   {
      return this.datetime;
   }

   public void setDatetime(String datetime)
   {
      this.datetime = datetime;
   }
}
