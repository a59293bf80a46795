/*
 * Reads the path list from its arguments and shows it in a strip through
 * PreviewPicturePhotoAdapter, which gets the same list. The first picture is shown large at the
 * start. setPosition decodes the chosen file into the large view and clears the view for any index
 * outside the list, so an empty list or a stale index shows nothing.
 */
package com.cydetec.imageselector.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.imageselector.R;
import com.cydetec.imageselector.adapder.PreviewPicturePhotoAdapter;

import java.util.ArrayList;

/**
 * Previews pictures: the selected one large, all of them in a strip below (numbered, deletable);
 * a tap in the strip selects a picture.
 */
public class PhotoPreviewFragment extends Fragment {
    private static final String ARG_PATHS = "paths";

    private ArrayList<String> mPaths;
    private ImageView mPreview;

    public static PhotoPreviewFragment newInstance(ArrayList<String> paths) {
        PhotoPreviewFragment fragment = new PhotoPreviewFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PATHS, paths);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gallery_fragment_photo_preview, container, false);
        mPaths = requireArguments().getStringArrayList(ARG_PATHS);
        // A missing argument becomes an empty list, so the adapter and setPosition never see null.
        if (mPaths == null) {
            mPaths = new ArrayList<>();
        }
        mPreview = view.findViewById(R.id.iv_photo_preview);
        RecyclerView list = view.findViewById(R.id.rv_photo_preview_list);
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Strip items are a fifth of the screen width; 1080 px gives 216 px.
        list.setAdapter(new PreviewPicturePhotoAdapter(list, this, mPaths, getResources().getDisplayMetrics().widthPixels / 5));
        // Must run after mPreview is found. With an empty list it just clears the view.
        setPosition(0);
        return view;
    }

    /** Shows the picture at position large. */
    public void setPosition(int position) {
        // Guards the index; position 3 with three paths clears the view.
        if (position >= 0 && position < mPaths.size()) {
            // decodeFile returns null for an unreadable file, which also leaves the view empty.
            mPreview.setImageBitmap(BitmapFactory.decodeFile(mPaths.get(position)));
        } else {
            mPreview.setImageDrawable(null);
        }
    }
}
