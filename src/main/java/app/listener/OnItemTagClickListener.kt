package app.listener

/**
 * What the evaluate list hands its adapter for the rows' evaluate buttons
 * (EvaluateListItemListener); the button's listener casts it to reach the fragment.
 */
interface OnItemTagClickListener
