/*
 * Shows an array of image resource ids in a RecyclerView, one row per element, each inflated from
 * rv_items. Each row's holder listens for its own clicks: it logs the item, plays the anim
 * animation on the row and shows a toast for positions 0 to 7. The holder is an inner class, so it
 * reads the adapter's items array directly.
 */
package app.web;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.hd.film.R;

public class ImageListAdapter extends RecyclerView.Adapter {

  /**
   * Replaced by the constructor argument; each element goes to setImageResource, so it must be a
   * resource id, and a null element fails on unboxing.
   */
  public Integer [] items = {};
  public LayoutInflater inflater;

  public ImageListAdapter(Context context, Integer [] items) {
    inflater = LayoutInflater.from(context);
    this.items = items;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    View view = inflater.inflate(R.layout.rv_items, parent, false);
    return new ImageViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ((ImageViewHolder) viewHolder).image.setImageResource(items[i]);
  }

  @Override
  public int getItemCount() {
    // Row count equals array length; an empty array shows no rows.
    return items.length;
  }

  /**
   * Holds the row's ImageView and handles clicks on the whole row.
   */
  public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView image;

    public ImageViewHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.info_img);
      // The listener is registered once when the holder is created, so rebinding the holder to
      // other positions does not add more listeners.
      itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      // The position is read at click time rather than captured at bind time, so it reflects later
      // inserts or moves.
      int clickedPosition = getAdapterPosition();
      Log.i("TAG", "You clicked number " + items[clickedPosition].toString() + ", which is at cell position " + clickedPosition);
      Animation animation = AnimationUtils.loadAnimation(v.getContext(),R.anim.anim);
      v.startAnimation(animation);

      int position = getAdapterPosition();

      // Only positions 0 through 7 get a toast, all with the same text; a higher position still
      // gets the log line and the animation.
      if (position == 0) Toast.makeText(v.getContext(), "Item Clicked. Position: " + position, Toast.LENGTH_SHORT).show();
      else if (position == 1) Toast.makeText(v.getContext(), "Item Clicked. Position: " + position, Toast.LENGTH_SHORT).show();
      else if (position == 2) Toast.makeText(v.getContext(), "Item Clicked. Position: " + position, Toast.LENGTH_SHORT).show();
      else if (position == 3) Toast.makeText(v.getContext(), "Item Clicked. Position: " + position, Toast.LENGTH_SHORT).show();
      else if (position == 4) Toast.makeText(v.getContext(), "Item Clicked. Position: " + position, Toast.LENGTH_SHORT).show();
      else if (position == 5) Toast.makeText(v.getContext(), "Item Clicked. Position: " + position, Toast.LENGTH_SHORT).show();
      else if (position == 6) Toast.makeText(v.getContext(), "Item Clicked. Position: " + position, Toast.LENGTH_SHORT).show();
      else if (position == 7) Toast.makeText(v.getContext(), "Item Clicked. Position: " + position, Toast.LENGTH_SHORT).show();
    }
  }
}
