package injection

/** IETutorialViewModel's dependencies (lost; written from its one caller, which only holds them: the sample map needs none). */
class TutorialDependencies
