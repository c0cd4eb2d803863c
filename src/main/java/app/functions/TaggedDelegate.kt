package app.functions

/**
 * The level-up view model's dependencies (lost; an R8-merged name): eg.LevelUpViewModel keeps it and reads none of
 * its members.
 */
class TaggedDelegate
