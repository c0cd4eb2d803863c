package app.analytics2;

/** A user profile attribute's value: IncrementNumValue, SetNumValue, StringValue or TrueBoolValue. */
public interface EventValue {
}
