package com.evdalin.conference;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: Robolectric is the Android host. Launches Main as Android does and writes the whole
 * window to target/agenda.png. Run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
   @Test
   public void start() throws Exception
   {
      Main main = Robolectric.buildActivity(Main.class).setup().get();
      View decor = main.getWindow().getDecorView();
      Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
      decor.draw(new Canvas(bitmap));
      try (OutputStream out = new FileOutputStream("target/agenda.png"))
      {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
   }
}
