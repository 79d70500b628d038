/*
 * Collapsible panel view: a header with a title and an arrow shows or hides a body container. Call
 * build first: it resets the panel to collapsed, sets the title, inflates the ChildModel's layout
 * into the container and passes the result to the data's Decorator to fill in. Header clicks reach
 * onClick through ButterKnife's binding, which calls expand or collapse based on the expanded
 * flag. Both change the background, the arrow and the container's visibility together.
 */
package com.cybevel.toolkit.components.expansion_panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.toolkit.R;

public class ExpansionPanel extends FrameLayout {

    private TextView title;
    private FrameLayout container;
    private ImageView arrow;
    /**
     * Records whether expand or collapse ran last; onClick reads it to pick the opposite one.
     */
    private boolean expanded;
    private Context context;

    public ExpansionPanel(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public ExpansionPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        // Passing this frame as root attaches the inflated layout to the panel and returns the
        // panel itself, so rootView is this.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.expandable_item,this);
        findViews(rootView);
    }

    private void findViews(View rootView) {
        title = rootView.findViewById(R.id.title);
        container = rootView.findViewById(R.id.container);
        arrow = rootView.findViewById(R.id.arrow);

        // Attaches the header click to onClick through ExpansionPanel_ViewBinding; it must run
        // after inflation because the header is looked up by id.
        ButterKnife.bind(this);
    }


    public void build(ExpandableData expandableData){
        expanded = false;

        findViewById(R.id.expandableLayout).setBackgroundColor(ContextCompat.getColor(getContext(),R.color.yellow));
        arrow.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.i_expansion2));
        container.setVisibility(GONE);
        title.setText(expandableData.getTitle());

        ExpandableData.Decorator decorator = expandableData.getDecorator();
        ChildModel childData = expandableData.getChildData();
        // With attachToRoot true the call returns container itself, not the inflated layout, so
        // decorate receives the container holding the new body.
        View child = LayoutInflater.from(container.getContext()).inflate(childData.getLayout(),container,true);
        decorator.decorate(child,childData);

        invalidate();
    }

    @OnClick(R.id.expandableHeaderLayout)
    public void onClick(View view) {
        if (expanded) {
            collapse();
        } else {
            expand();
        }

        invalidate();
    }

    public void expand(){
        findViewById(R.id.expandableLayout).setBackground(ContextCompat.getDrawable(getContext(),R.drawable.expandable_background));
        arrow.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_collapse));
        container.setVisibility(VISIBLE);
        expanded = true;
    }

    public void collapse(){
        findViewById(R.id.expandableLayout).setBackgroundColor(ContextCompat.getColor(getContext(),R.color.yellow));
        arrow.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.i_expansion2));
        container.setVisibility(GONE);
        expanded = false;
    }

    public interface ExpandableData<T extends ChildModel>{

        String getTitle();

        T getChildData();

        Decorator<T> getDecorator();

        public interface Decorator<T>{
            void decorate(View container, T data);
        }
    }
}
