/*
 * Pager adapter that supplies one crop page per image, pairing each input URI with the output URI
 * at the same index.
 */
package com.yalantis.ucrop;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CropFragmentPagerAdapter extends FragmentPagerAdapter {

    public List<Uri> inputUris;
    public List<Uri> outputUris;

    public CropFragmentPagerAdapter(@NonNull FragmentManager fm, List<Uri> input, List<Uri> output) {
        super(fm);
        this.inputUris = input;
        this.outputUris = output;
    }


    @Override
    public int getCount() {
        return inputUris.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Builds a fresh crop fragment for the position; outputUris needs at least as many entries
        // as inputUris, since getCount counts the input list only.
        return UcropFragment.newInstance(inputUris.get(position), outputUris.get(position), position);
    }
}
