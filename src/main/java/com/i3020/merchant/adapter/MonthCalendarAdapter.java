/*
 * Shows one calendar month per RecyclerView row: a year-month title and a MonthView drawn with a
 * single shared renderer. After that the row's MonthView is handed to the selector together with
 * the owning RecyclerView and the row position. The month list, the selector and the RecyclerView
 * all come from the caller and are held by reference.
 */
package com.i3020.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.i3020.merchant.R;
import com.i3020.merchant.widget.calendarview.renderer.MonthRenderer;
import com.i3020.merchant.widget.calendar.library.CalendarSelector;
import com.i3020.merchant.widget.calendar.library.DefaultMonthRenderer;
import com.i3020.merchant.widget.calendar.library.MonthView;
import com.i3020.merchant.widget.calendar.library.SCMonth;

import java.util.List;

/**
 * 月份适配器
 */

public class MonthCalendarAdapter extends RecyclerView.Adapter<MonthCalendarAdapter.MonthViewHolder> {
    /**
     * One renderer, built in the constructor, serves every row.
     */
    MonthRenderer renderer;
    List<SCMonth> months;
    private RecyclerView recyclerView;
    private CalendarSelector selector;
    public MonthCalendarAdapter(Context context, List<SCMonth> months, CalendarSelector selector, RecyclerView recyclerView) {
        this.months = months;
        this.selector = selector;
        this.recyclerView = recyclerView;
        // The renderer needs a Context, which is why the constructor takes one even though rows
        // inflate from the parent's context.
        renderer = new DefaultMonthRenderer(context);
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(2131427584, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        // An index past the list or a null month skips binding, and the recycled row keeps what it
        // showed before.
        if (position < months.size()) {
            SCMonth month = months.get(position);
            if (month != null){
                month.getMonthDays();
               String y= String.valueOf(month.getYear());
                String m= String.valueOf(month.getMonth());
                // Pads single-digit months so every title keeps a two-digit month: month 3 gives
                // "-03", month 11 stays "-11".
                if(m.length()==1) {
                    m="0"+m;
                }
                holder.titleView.setText(y + "-" + m );
                // The month is set on the view before the view is handed to the selector along
                // with this row's position.
                holder.monthView.setMonth(month, renderer);
                selector.bind(recyclerView, holder.monthView, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    class MonthViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        MonthView monthView;

        public MonthViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(2131231740);
            monthView= (MonthView) itemView.findViewById(R.id.monthview);
        }
    }

}
