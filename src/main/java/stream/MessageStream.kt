package stream

/** The graph's message stream singleton (AppComponent's `messageStream`). */
class MessageStream
