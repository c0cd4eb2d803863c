/*
 * Renders a cached tile region over the whole canvas whenever index data is present. The tile is
 * looked up in the factory's cache by key and canvas size, created and stored when missing,
 * painted through the tileFill holder, then drawn across the full canvas. Releasing resources
 * returns pending text layouts to the pool and disposes the index and value buffers.
 */
package app.chart;

import android.graphics.Paint;
import android.text.TextPaint;

import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;

import core.Disposable;
import core.RenderableBase;
import app.social.DispatchHolder;
import drawing.DrawingCanvas;
import drawing.DrawingFactory;
import drawing.RenderCache;
import drawing.Tile;
import lookup.CacheLookup;

import java.util.ArrayList;

public final class TileRenderer extends BaseRenderer {
   
   public final TextPaint paint;
   public final Paint.FontMetricsInt fontMetrics;
   public final Key cacheKey;
   public final ArrayList<PooledTextLayout> pendingLayouts;
   public final IntegerValues indices;
   public final FloatValues values;
   public Integer lastIndex;
   public final int tileSize;
   
   public TileRenderer(int tileSize) {
      super();
      this.paint = new TextPaint();
      this.fontMetrics = new Paint.FontMetricsInt();
      this.cacheKey = new Key(2);
      this.pendingLayouts = new ArrayList<>();
      this.indices = new IntegerValues();
      this.values = new FloatValues();
      this.lastIndex = 0;
      this.tileSize = tileSize;
   }
   
   public final DispatchHolder tileFill = new DispatchHolder(this, 2);
   
   @Override
   public final void draw(DrawingCanvas canvas, DrawingFactory factory) {
      // With no indices, nothing is drawn and no tile is created.
      if (indices.size() > 0) {
         int width = canvas.getCanvasWidth();
         int height = canvas.getCanvasHeight();
         Key cacheKey = this.cacheKey;
         // Reuse the cached tile of this size or create and cache a new one
         Tile tile = (Tile) CacheLookup.find(factory, cacheKey, width, height, Tile.class);
         if (tile == null) {
            tile = factory.createRegion(width, height);
            // Storing the new tile returns whatever was cached under the key before. That old
            // value is disposed so it is not left holding resources.
            RenderableBase.tryDispose((Disposable) ((RenderCache) factory).resources.put(cacheKey, tile));
         }
         canvas.drawRegion(tile, tileFill);
         canvas.drawImageInRect(tile, 0f, 0f, width, height);
      }
   }
   
   @Override
   public final void releaseResources() {
      PooledTextLayout.recycleAll(pendingLayouts);
      indices.disposeItems();
      values.disposeItems();
   }
}
