/*
 * Click handler for a menu row's arrow image. It flips the adapter's shared indentChildren flag,
 * keeps the arrow shown, and has the adapter rebuild every row with the new indentation.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

class ArrowClickListener implements View.OnClickListener
{
    private final ImageView arrow;
    final SlideMenuAdapter adapter;

    ArrowClickListener(SlideMenuAdapter adapter,ImageView arrow)
    {
        this.adapter = adapter;
        this.arrow = arrow;
    }

    @Override
    public void onClick(View view)
    {
    	if(!adapter.indentChildren){
    		adapter.indentChildren =true;
    		arrow.setVisibility(View.VISIBLE);
    	}
    	else {
    		adapter.indentChildren =false;
    		arrow.setVisibility(View.VISIBLE);
    	}
    	adapter.notifyDataSetChanged();
    }
}
