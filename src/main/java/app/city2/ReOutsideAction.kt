package app.city2

/** An action that the real-estate outside screen turns into navigation or analytics. */
interface ReOutsideAction
