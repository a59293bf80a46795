/*
 * Keeps the paths of the pictures taken, the file the camera is writing, and the selected index.
 * takePicture makes a file through MediaActivity.newFile, exposes it to the camera app as a
 * FileProvider URI, and waits for the result. onActivityResult keeps the file only when the camera
 * reports success and the file has bytes, then refreshes the strip, the import button, the hint
 * and the take button. All three pieces of state survive recreation through the saved bundle.
 */
package com.cydetec.imageselector.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydetec.imageselector.R;
import com.cydetec.imageselector.activity.MediaActivity;
import com.cydetec.imageselector.adapder.TakePicturePhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The camera page of the picker: each tap on "take" takes a picture with the camera; the pictures
 * line up in a strip (numbered, deletable, one of them selected), and "import" hands them all to
 * the caller. Taking stops at the picker's maximum.
 */
public class MediaTakePhotoFragment extends Fragment {
    private static final String ARG_MAX_SIZE = "max_size";
    private static final int REQUEST_CAMERA = 1;
    private static final String STATE_PATHS = "paths";
    private static final String STATE_CAMERA_FILE = "camera_file";
    private static final String STATE_POSITION = "position";

    /**
     * The adapter holds this same list instance, so it is changed in place (clear, addAll, add)
     * and never replaced.
     */
    private final List<String> mPaths = new ArrayList<>();
    private TakePicturePhotoAdapter mAdapter;
    private Button mTake;
    private Button mImport;
    private TextView mEmptyHint;
    /**
     * The file handed to the camera. It is saved across recreation because the fragment can be
     * destroyed while the camera app is in front.
     */
    private File mCameraFile;
    /**
     * -1 means no picture is selected.
     */
    private int mPosition = -1;

    public static MediaTakePhotoFragment newInstance(int maxSize) {
        MediaTakePhotoFragment fragment = new MediaTakePhotoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MAX_SIZE, maxSize);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring with clear and addAll keeps the list instance the adapter will share.
        if (savedInstanceState != null) {
            ArrayList<String> paths = savedInstanceState.getStringArrayList(STATE_PATHS);
            if (paths != null) {
                mPaths.clear();
                mPaths.addAll(paths);
            }
            String cameraFile = savedInstanceState.getString(STATE_CAMERA_FILE);
            if (cameraFile != null) {
                mCameraFile = new File(cameraFile);
            }
            mPosition = savedInstanceState.getInt(STATE_POSITION, -1);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A copy, because putStringArrayList needs an ArrayList.
        outState.putStringArrayList(STATE_PATHS, new ArrayList<>(mPaths));
        if (mCameraFile != null) {
            outState.putString(STATE_CAMERA_FILE, mCameraFile.getAbsolutePath());
        }
        outState.putInt(STATE_POSITION, mPosition);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gallery_fragment_take_photo, container, false);
        RecyclerView list = view.findViewById(R.id.rv_take_picture_list);
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Each strip item is a quarter of the screen width; 1080 px gives 270 px.
        int itemWidth = getResources().getDisplayMetrics().widthPixels / 4;
        mAdapter = new TakePicturePhotoAdapter(list, this, mPaths, itemWidth);
        list.setAdapter(mAdapter);
        mTake = view.findViewById(R.id.btn_take_picture);
        mImport = view.findViewById(R.id.btn_take_picture_import);
        mEmptyHint = view.findViewById(R.id.tv_take_picture_empty);
        mTake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        // Import passes a copy of the list, with the camera flag set, to deliver, which closes the
        // screen.
        mImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MediaActivity) requireActivity()).deliver(new ArrayList<>(mPaths), true);
            }
        });
        // Both update methods touch views, so they run only after the views are found here.
        updateImportButtonAndEmptyHint();
        updateTakePictureEnable();
        return view;
    }

    /** The picture selected in the strip. */
    public void setPosition(int position) {
        mPosition = position;
    }

    /** Import is possible with at least one picture; the hint shows while there is none. */
    public void updateImportButtonAndEmptyHint() {
        // The picture count is passed as the string's format argument.
        mImport.setEnabled(!mPaths.isEmpty());
        mImport.setText(getString(R.string.gallery_take_picture_import, mPaths.size()));
        mEmptyHint.setVisibility(mPaths.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Taking is possible below the picker's maximum. */
    public void updateTakePictureEnable() {
        // With max 3, taking is enabled at 0, 1 and 2 pictures and disabled at 3. A missing
        // argument counts as 1.
        mTake.setEnabled(mPaths.size() < requireArguments().getInt(ARG_MAX_SIZE, 1));
    }

    private void takePicture() {
        // Each tap makes a new file and replaces the previous mCameraFile.
        mCameraFile = ((MediaActivity) requireActivity()).newFile();
        Intent take = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // getUriForFile fails unless a FileProvider with this authority (package name plus the
        // suffix) is declared.
        take.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".update.fileprovider", mCameraFile));
        // Grants the camera app permission to write to the URI.
        take.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(take, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK
                && mCameraFile != null && mCameraFile.length() > 0) {
            mPaths.add(mCameraFile.getAbsolutePath());
            // The new picture becomes the selected one; the third picture gives position 2.
            mPosition = mPaths.size() - 1;
            mAdapter.notifyDataSetChanged();
            updateImportButtonAndEmptyHint();
            updateTakePictureEnable();
        }
    }
}
