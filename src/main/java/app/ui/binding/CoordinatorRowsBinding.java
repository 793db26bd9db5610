/*
 * Holds direct references to a coordinator root and fifteen rows, where each row is a linear
 * container paired with a text label, so callers can reach every row view without lookups. The
 * constructor is the only place these fields are set. getRoot hands back the coordinator as the
 * view that stands for the whole binding. Rows are numbered 1 to 15, and the n-th container and
 * n-th label arrive as adjacent constructor arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewbinding.Binding;

/**
 * Meets the Binding contract through getRoot alone; all other state lives in the public final
 * fields below, which cannot change after construction.
 */
public final class CoordinatorRowsBinding implements Binding {

    /**
     * The coordinator passed as the first constructor argument, and the only view getRoot returns.
     */
    public final CoordinatorLayout root;
    /**
     * Row fields come in container and label pairs that share a number. Nothing in this class
     * links row1Container to row1Label beyond their names and adjacent argument positions.
     */
    public final LinearLayout row1Container;
    public final TextView row1Label;
    public final LinearLayout row2Container;
    public final TextView row2Label;
    public final LinearLayout row3Container;
    public final TextView row3Label;
    public final LinearLayout row4Container;
    public final TextView row4Label;
    public final LinearLayout row5Container;
    public final TextView row5Label;
    public final LinearLayout row6Container;
    public final TextView row6Label;
    public final LinearLayout row7Container;
    public final TextView row7Label;
    public final LinearLayout row8Container;
    public final TextView row8Label;
    public final LinearLayout row9Container;
    public final TextView row9Label;
    public final LinearLayout row10Container;
    public final TextView row10Label;
    public final LinearLayout row11Container;
    public final TextView row11Label;
    public final LinearLayout row12Container;
    public final TextView row12Label;
    public final LinearLayout row13Container;
    public final TextView row13Label;
    public final LinearLayout row14Container;
    public final TextView row14Label;
    public final LinearLayout row15Container;
    public final TextView row15Label;

    /**
     * Takes 31 arguments: the root, then for each row k from 1 to 15 its container followed by its
     * label. Row k's container is therefore argument 2k and its label is argument 2k+1; for
     * example, row 7's label is argument 15. Because containers and labels alternate types,
     * swapping a container with a label fails to compile, but swapping two rows' containers or two
     * rows' labels compiles and crosses those rows.
     */
    public CoordinatorRowsBinding(CoordinatorLayout rootView,
                                  LinearLayout row1ContainerView,
                                  TextView row1LabelView,
                                  LinearLayout row2ContainerView,
                                  TextView row2LabelView,
                                  LinearLayout row3ContainerView,
                                  TextView row3LabelView,
                                  LinearLayout row4ContainerView,
                                  TextView row4LabelView,
                                  LinearLayout row5ContainerView,
                                  TextView row5LabelView,
                                  LinearLayout row6ContainerView,
                                  TextView row6LabelView,
                                  LinearLayout row7ContainerView,
                                  TextView row7LabelView,
                                  LinearLayout row8ContainerView,
                                  TextView row8LabelView,
                                  LinearLayout row9ContainerView,
                                  TextView row9LabelView,
                                  LinearLayout row10ContainerView,
                                  TextView row10LabelView,
                                  LinearLayout row11ContainerView,
                                  TextView row11LabelView,
                                  LinearLayout row12ContainerView,
                                  TextView row12LabelView,
                                  LinearLayout row13ContainerView,
                                  TextView row13LabelView,
                                  LinearLayout row14ContainerView,
                                  TextView row14LabelView,
                                  LinearLayout row15ContainerView,
                                  TextView row15LabelView) {
        // Each argument is stored as given, with no null check, so a null view leaves its field
        // null for the life of the binding.
        this.root = rootView;
        this.row1Container = row1ContainerView;
        this.row1Label = row1LabelView;
        this.row2Container = row2ContainerView;
        this.row2Label = row2LabelView;
        this.row3Container = row3ContainerView;
        this.row3Label = row3LabelView;
        this.row4Container = row4ContainerView;
        this.row4Label = row4LabelView;
        this.row5Container = row5ContainerView;
        this.row5Label = row5LabelView;
        this.row6Container = row6ContainerView;
        this.row6Label = row6LabelView;
        this.row7Container = row7ContainerView;
        this.row7Label = row7LabelView;
        this.row8Container = row8ContainerView;
        this.row8Label = row8LabelView;
        this.row9Container = row9ContainerView;
        this.row9Label = row9LabelView;
        this.row10Container = row10ContainerView;
        this.row10Label = row10LabelView;
        this.row11Container = row11ContainerView;
        this.row11Label = row11LabelView;
        this.row12Container = row12ContainerView;
        this.row12Label = row12LabelView;
        this.row13Container = row13ContainerView;
        this.row13Label = row13LabelView;
        this.row14Container = row14ContainerView;
        this.row14Label = row14LabelView;
        this.row15Container = row15ContainerView;
        this.row15Label = row15LabelView;
    }

    /**
     * Always the coordinator root, never one of the row containers.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
