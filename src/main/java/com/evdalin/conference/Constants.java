/*
 * Holds the app's display name and the four Intent extra keys that carry one presentation's fields
 * between screens.
 */
package com.evdalin.conference;

public final class Constants
{
   private Constants(){}

   public static final String APP_NAME = "DevNexus";
   public static final String PRES_NAME = "pres_name";
   public static final String SPEAKER = "speaker";
   public static final String DATETIME = "datetime";
   public static final String PRES_ABSTRACT = "pres_abstract";
}
