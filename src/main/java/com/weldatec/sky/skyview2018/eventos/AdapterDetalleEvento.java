/*
 * Shows one card per DetailEventMensaje, with a plate text and two switches, and sends every
 * switch tap to the listener given at construction. onCreateViewHolder inflates the card, and
 * MyHolder looks up its views once. onBindViewHolder fills those views from the item at that
 * position and wires both switches to report the item together with both current switch states as
 * strings.
 */
package com.weldatec.sky.skyview2018.eventos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatec.sky.skyview2018.R;
import com.weldatec.sky.skyview2018.remote.response.DetailEventMensaje;

import java.util.Collections;
import java.util.List;

public class AdapterDetalleEvento extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final LayoutInflater inflater;
    private List<DetailEventMensaje> data = Collections.emptyList();
    private final Context context;
    private final SwitchDetalleEventoItemClickListener switchDetalleEventoItemClickListener;

    public AdapterDetalleEvento(Context context, List<DetailEventMensaje> objects, SwitchDetalleEventoItemClickListener switchDetalleEventoItemClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The list is kept by reference, not copied, so changes the caller makes to it appear on
        // the next bind.
        this.data = objects;
        this.switchDetalleEventoItemClickListener = switchDetalleEventoItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.detalle_evento_card, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder holder = (MyHolder) viewHolder;


        final DetailEventMensaje current = data.get(position);

        holder.txtVhid.setText(current.getPatente());
        // A switch is on for any value other than "0"; for example, deskn "0" and pushn "1" show
        // desk off and push on.
        holder.switchDeskn.setChecked(current.getDeskn().compareToIgnoreCase("0") != 0);
        holder.switchPushn.setChecked(current.getPushn().compareToIgnoreCase("0") != 0);

        // The switch has already toggled when this listener runs, so both states read here are the
        // new ones; in the example above, tapping desk sends "true" and "true". Both switches send
        // the same callback, so the listener always gets the full pair of states.
        holder.switchDeskn.setOnClickListener(view -> switchDetalleEventoItemClickListener.onSwitchDetalleEventoItemClick(current, ""+holder.switchDeskn.isChecked(), ""+holder.switchPushn.isChecked()));

        holder.switchPushn.setOnClickListener(view -> switchDetalleEventoItemClickListener.onSwitchDetalleEventoItemClick(current, ""+holder.switchDeskn.isChecked(), ""+holder.switchPushn.isChecked()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        // Create the holder to hold the widgets inside an option card
        public SwitchCompat switchDeskn;
        public SwitchCompat switchPushn;
        public TextView txtVhid;

        public MyHolder(View itemView) {
            super(itemView);
            switchDeskn = itemView.findViewById(R.id.switchDeskn);
            switchPushn = itemView.findViewById(R.id.switchPushn);
            txtVhid = itemView.findViewById(R.id.txtVhid);
        }
    }

}
