/*
 * Lists Evento items as cards, each with a name and an on/off switch, and routes taps to two
 * listeners. A switch tap goes to SwitchItemClickListener with the new state, and a tap on the
 * card's frame goes to EventoItemClickListener. setData swaps the whole list and triggers a full
 * rebind.
 */
package com.weldatec.sky.skyview2018.eventos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weldatec.sky.skyview2018.R;
import com.weldatec.sky.skyview2018.remote.response.Evento;

import java.util.Collections;
import java.util.List;

public class AdapterEventos extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final LayoutInflater inflater;
    private List<Evento> data = Collections.emptyList();
    private final Context context;
    private final EventoItemClickListener eventoItemClickListener;
    private final SwitchItemClickListener switchItemClickListener;

    public AdapterEventos(Context context, List<Evento> data, EventoItemClickListener eventoItemClickListener, SwitchItemClickListener switchItemClickListener){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = data;
        this.eventoItemClickListener = eventoItemClickListener;
        this.switchItemClickListener = switchItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.evento_card, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        MyHolder holder = (MyHolder) viewHolder;

        final Evento current = data.get(i);

        holder.txtName.setText(current.getEuNombre());
        // The switch is on unless the state is "f" in either case; for example, "t" shows on and
        // "F" shows off.
        holder.switchEstado.setChecked(current.getEuEstado().compareToIgnoreCase("f") != 0);
        // This listener runs after the toggle, so isChecked gives the state the user just chose,
        // for example true when switching on an "f" event.
        holder.switchEstado.setOnClickListener(view -> switchItemClickListener.onSwitchItemClick(current, holder.switchEstado.isChecked()));
        holder.frameLayout.setOnClickListener(view -> eventoItemClickListener.onEventoItemClick(current));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list reference rather than copying it. notifyDataSetChanged makes the
     * RecyclerView rebind every visible card, since no changed item range is known.
     */
    public void setData(List<Evento> eventoList) {
        data = eventoList;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        // Create the holder to hold the widgets inside an option card
        public SwitchCompat switchEstado;
        public TextView txtName;
        public FrameLayout frameLayout;

        public MyHolder(View itemView) {
            super(itemView);

            switchEstado = itemView.findViewById(R.id.switchEstado);
            txtName = itemView.findViewById(R.id.txtName);
            frameLayout = itemView.findViewById(R.id.frameLayout);
        }
    }

}
