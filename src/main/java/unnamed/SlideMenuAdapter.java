/*
 * Feeds a two-level ExpandableListView side menu. Top-level categories are the groups, and each
 * group's children come from childCategories, keyed by the group's category name. Each child row
 * also looks up subCategories by its own name to decide whether to show an arrow. The shared
 * indentChildren flag, flipped by ArrowClickListener, changes how child titles are indented or
 * hidden. Rows whose category id equals AHome.selectedPosition get the light brown background and
 * the rest get brown, and rows are inflated fresh instead of reusing convertView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obletra.recipe.ABase;
import com.obletra.recipe.AHome;
import com.obletra.recipe.R;
import com.obletra.template.CategoryCls;

import java.util.ArrayList;
import java.util.HashMap;

public class SlideMenuAdapter extends BaseExpandableListAdapter
{
	private Context context;
	/**
	 * Shared with GroupClickListener, which expands and collapses groups through it.
	 */
	ExpandableListView listView;
	/**
	 * Read by getChildView and flipped by ArrowClickListener; each flip is followed by
	 * notifyDataSetChanged, so every visible row is rebuilt.
	 */
	boolean indentChildren = false;
	String currentCategory="";
	PopupWindow popup;
	private ArrayList<CategoryCls> categories;
	/**
	 * Maps a group's category name to its children; each group name needs an entry, because a
	 * missing one makes the lookup null and the size() call throws.
	 */
	private HashMap<String,ArrayList<CategoryCls>> childCategories;
	/**
	 * Maps a child's category name to its own sub-categories; getChildView needs an entry for
	 * every child title it shows.
	 */
	private HashMap<String,ArrayList<CategoryCls>> subCategories;
	Typeface typeface;
	
	public SlideMenuAdapter(Context context,ArrayList<CategoryCls> categories,HashMap<String,ArrayList<CategoryCls>> childCategories,HashMap<String,ArrayList<CategoryCls>> subCategories,ExpandableListView listView,String currentCategory)
	{
		this.context=context;
		this.categories=categories;
		this.childCategories=childCategories;
		this.listView=listView;
		this.currentCategory=currentCategory;
		this.subCategories=subCategories;
		// The font is taken from ABase.secondaryFont once, at construction; later changes to that
		// field do not reach this adapter.
		typeface=ABase.secondaryFont;
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) 
	{
		// Children are found through the group's name, not its position: group 0 named "Soups"
		// reads childCategories.get("Soups").get(childPosition).
		return childCategories.get(categories.get(groupPosition).getStrCategoryName()).get(childPosition).getStrCategoryName();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) 
	{
		// Ids are just positions, which is why hasStableIds returns false.
		return childPosition;
	}
	@Override
	public View getChildView(int groupPosition, int childPosition,boolean isLastChild, View convertView, ViewGroup parent) 
	{
		String txtvwchildtitle = (String) getChild(groupPosition, childPosition);
		// The title and the category id come from the same child entry; the id is compared with
		// AHome.selectedPosition below to pick the highlight.
		int currentSelection=childCategories.get(categories.get(groupPosition).getStrCategoryName()).get(childPosition).getiCategoryId();
		
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent and without reusing convertView, so each call builds a new row.
		View childView= inflater.inflate(R.layout.slide_list_item, null);

		ImageView imgvwchildimage=(ImageView)childView.findViewById(R.id.ximgvwslidemenulistchildimage);
		RelativeLayout rellayItem=(RelativeLayout)childView.findViewById(R.id.xrellaySlideItem);

		TextView txtvwlistchild=(TextView)childView.findViewById(R.id.xtxtvwslidemenulistchildtitle);
		txtvwlistchild.setTypeface(typeface);
		
		// A child with sub-categories shows the arrow image; otherwise the image keeps whatever
		// visibility the layout gives it.
		if(subCategories.get(txtvwchildtitle).size() >0){
			imgvwchildimage.setVisibility(View.VISIBLE);
			imgvwchildimage.setImageResource(R.drawable.ic_arrow);
		}
		// One fixed title, compared ignoring case, always shows the image, and gets the arrow
		// drawable only while indentChildren is on.
		if(txtvwchildtitle.equalsIgnoreCase("मराठी")){
			imgvwchildimage.setVisibility(View.VISIBLE);
			if(indentChildren){
				imgvwchildimage.setImageResource(R.drawable.ic_arrow);
			}
		}
		// With indentChildren on, the listed fixed titles get a longer run of leading spaces than
		// other titles, so they sit deeper; with it off, a different list of fixed titles is
		// hidden and the rest get the short indent.
		if(indentChildren){
			if(txtvwchildtitle.equals("मराठी") || txtvwchildtitle.equals("\u00e0\u00a4\u00ac\u00e0\u00a5\ufffd\u00e0\u00a4\u00af\u00e0\u00a5\u201a\u00e0\u00a4\u0178\u00e0\u00a5\u20ac/\u00e0\u00a4\u00ab\u00e0\u00a5\u02c6\u00e0\u00a4\u00b6\u00e0\u00a4\u00a8") || txtvwchildtitle.equals("\u00e0\u00a4\u00ae\u00e0\u00a4\u00b9\u00e0\u00a4\u00bf\u00e0\u00a4\u00b2\u00e0\u00a4\u00be \u00e0\u00a4\u00b8\u00e0\u00a4\u00ae\u00e0\u00a4\u00b8\u00e0\u00a5\ufffd\u00e0\u00a4\u00af\u00e0\u00a4\u00be\u00e0\u00a4\ufffd\u00e0\u00a4\u201a") || txtvwchildtitle.equals("\u00e0\u00a4\u00ae\u00e0\u00a4\u00b9\u00e0\u00a4\u00bf\u00e0\u00a4\u00b2\u00e0\u00a4\u00be \u00e0\u00a4\u201d\u00e0\u00a4\u00b0 \u00e0\u00a4\u00b8\u00e0\u00a4\u00ae\u00e0\u00a4\u00be\u00e0\u00a4\u0153")){
				txtvwlistchild.setText("           "+txtvwchildtitle);
			}
			else{
				txtvwlistchild.setText("     "+txtvwchildtitle);
			}
		}
		else{
			if(txtvwchildtitle.equals("\u00e0\u00a4\u2013\u00e0\u00a4\u00be\u00e0\u00a4\u00a8\u00e0\u00a4\u00be \u00e0\u00a4\u2013\u00e0\u00a4\u0153\u00e0\u00a4\u00be\u00e0\u00a4\u00a8\u00e0\u00a4\u00be") || txtvwchildtitle.equals("\u00e0\u00a4\u00ac\u00e0\u00a5\ufffd\u00e0\u00a4\u00af\u00e0\u00a5\u201a\u00e0\u00a4\u0178\u00e0\u00a5\u20ac/\u00e0\u00a4\u00ab\u00e0\u00a5\u02c6\u00e0\u00a4\u00b6\u00e0\u00a4\u00a8") || txtvwchildtitle.equals("\u00e0\u00a4\u00ae\u00e0\u00a4\u00b9\u00e0\u00a4\u00bf\u00e0\u00a4\u00b2\u00e0\u00a4\u00be \u00e0\u00a4\u00b8\u00e0\u00a4\u00ae\u00e0\u00a4\u00b8\u00e0\u00a5\ufffd\u00e0\u00a4\u00af\u00e0\u00a4\u00be\u00e0\u00a4\ufffd\u00e0\u00a4\u201a") || txtvwchildtitle.equals("\u00e0\u00a4\u00ae\u00e0\u00a4\u00b9\u00e0\u00a4\u00bf\u00e0\u00a4\u00b2\u00e0\u00a4\u00be \u00e0\u00a4\u201d\u00e0\u00a4\u00b0 \u00e0\u00a4\u00b8\u00e0\u00a4\u00ae\u00e0\u00a4\u00be\u00e0\u00a4\u0153")){  
				// Only the title text view is removed from the layout; the row view itself is
				// still returned and still takes a slot in the list.
				txtvwlistchild.setVisibility(View.GONE);
			}
			else{
				txtvwlistchild.setText("     "+txtvwchildtitle);
			}
		}
		
	    
		// Every child's image gets its own ArrowClickListener, and all of them flip the same
		// adapter flag, so tapping any child arrow changes indentation for the whole menu.
		imgvwchildimage.setOnClickListener(new ArrowClickListener(this,imgvwchildimage));
		
		// AHome.selectedPosition is compared with the category id, not with the list position: a
		// child with id 12 is highlighted when selectedPosition is 12.
		if(AHome.selectedPosition==currentSelection){
			// The colour resources are read as strings and parsed, so they must be in a form
			// Color.parseColor accepts, such as #RRGGBB.
			rellayItem.setBackgroundColor(Color.parseColor(context.getString(R.color.Brown_light)));
			txtvwlistchild.setBackgroundColor(Color.parseColor(context.getString(R.color.Brown_light)));
		}else{
			rellayItem.setBackgroundColor(Color.parseColor(context.getString(R.color.brown)));
			txtvwlistchild.setBackgroundColor(Color.parseColor(context.getString(R.color.brown)));
		}
		return childView;
	}
	
	@Override
	public int getChildrenCount(int groupPosition) 
	{
		return childCategories.get(categories.get(groupPosition).getStrCategoryName()).size();
	}

	@Override
	public Object getGroup(int groupPosition) 
	{
		return categories.get(groupPosition).getStrCategoryName();
	}

	@Override
	public int getGroupCount() 
	{
		return categories.size();
	}

	@Override
	public long getGroupId(int groupPosition) 
	{
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,View convertView, ViewGroup parent) 
	{	
		// Any exception while building the row is printed, and the method returns convertView as
		// it stands: the new view if inflation succeeded, or the passed-in one if the failure came
		// first.
		try{
			String txtvwGroupTitle = categories.get(groupPosition).getStrCategoryName();
			int currentSelection=categories.get(groupPosition).getiCategoryId();
			
			LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView= inflater.inflate(R.layout.slide_list_group, null);
			
			try
			{
				RelativeLayout rellayItem=(RelativeLayout)convertView.findViewById(R.id.xrellaySlideItem);
				TextView txtvwlistTitle=(TextView)convertView.findViewById(R.id.xtxtvwslidemenulistgrouptitle);
				txtvwlistTitle.setTypeface(typeface);
				txtvwlistTitle.setText(txtvwGroupTitle);
				
				if(AHome.selectedPosition==currentSelection){
					rellayItem.setBackgroundColor(Color.parseColor(context.getString(R.color.Brown_light)));
					txtvwlistTitle.setBackgroundColor(Color.parseColor(context.getString(R.color.Brown_light)));
				}else{
					rellayItem.setBackgroundColor(Color.parseColor(context.getString(R.color.brown)));
					txtvwlistTitle.setBackgroundColor(Color.parseColor(context.getString(R.color.brown)));
				}
				
				ImageView imgvwgroup=(ImageView)convertView.findViewById(R.id.ximgvwslidemenulistgroupimage);
				// A group with children shows the arrow, pointing down when expanded, with a
				// GroupClickListener on it; a group without children hides the image entirely.
				if(childCategories.get(categories.get(groupPosition).getStrCategoryName()).size() >0)
				{
					imgvwgroup.setVisibility(View.VISIBLE);
					if(isExpanded)
					{
						imgvwgroup.setImageResource(R.drawable.ic_down_arrow);
					}
					else
					{
						imgvwgroup.setImageResource(R.drawable.ic_arrow);
					}
					// The listener keeps the position, not the name, so it toggles whichever group
					// is at that position when clicked.
					imgvwgroup.setOnClickListener(new GroupClickListener(this,groupPosition));
				}
				else
					imgvwgroup.setVisibility(View.GONE);
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		return convertView;
	}

	@Override
	public boolean hasStableIds() 
	{
		// False tells the list view that ids may not identify the same item across data changes,
		// since the ids here are just positions.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) 
	{
		// Every child can be selected, including one whose title text is hidden.
		return true;
	}	
}
