/*
 * Gives direct references to the two lists of the product comment layout, the type row and the
 * comment list. The subclass constructor sets both once.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Binding for classify_layout_product_comment_list: the comment type tabs and the comment list.
 */
public abstract class ClassifyLayoutProductCommentListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvType;

    /**
     * rvComment comes before rvType here, in field-name order, even though rvType has the lower
     * slot in the subclass table.
     */
    protected ClassifyLayoutProductCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvComment
        , RecyclerView rvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvComment = rvComment;
        this.rvType = rvType;
    }
}
