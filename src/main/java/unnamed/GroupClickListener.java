/*
 * Click handler for a group's arrow image. It expands the group at its stored position in the
 * adapter's list view when that group is collapsed, and collapses it when expanded.
 */
package unnamed;

import android.view.View;

class GroupClickListener implements View.OnClickListener
{
    private final int groupPosition;
    final SlideMenuAdapter adapter;

    GroupClickListener(SlideMenuAdapter adapter,int groupPosition)
    {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onClick(View view)
    {
    	if(adapter.listView.isGroupExpanded(groupPosition)){
    		adapter.listView.collapseGroup(groupPosition);
    	}
    	else
    	{
    		adapter.listView.expandGroup(groupPosition);
    	}
    }
}
