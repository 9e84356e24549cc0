/*
 * Wraps a single image id string so it can be bound and parceled; the Parcel constructor reads
 * back exactly the one string that writeToParcel writes.
 */
package velnotia.aichijia.home.bean;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

public class ImageId extends BaseObservable implements Parcelable {
    private String ImgID;

    /**
     * Returns the field as is, so callers may receive null.
     */
    public String getImgID() {
        return ImgID;
    }

    public void setImgID(String imgID) {
        ImgID = imgID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ImgID);
    }

    public ImageId() {
    }

    protected ImageId(Parcel in) {
        this.ImgID = in.readString();
    }

    /**
     * Android uses this to rebuild an ImageId from a Parcel or to allocate a typed array.
     */
    public static final Parcelable.Creator<ImageId> CREATOR = new Parcelable.Creator<ImageId>() {
        @Override
        public ImageId createFromParcel(Parcel source) {
            return new ImageId(source);
        }

        @Override
        public ImageId[] newArray(int size) {
            return new ImageId[size];
        }
    };
}
