/*
 * One trie node, holding its char key, a HashMap of children by char, a terminal flag marking the
 * end of a stored word, that word's value, and its depth. addChild sets a child's depth to its
 * parent's plus one, so a node's depth equals the length of the prefix it ends, with the root at
 * 0.
 */
package app.trie;

import java.util.HashMap;
import java.util.Map;

public class TrieNode<T> {
	
	public char key;
	
	public boolean terminal;
	
	public int depth = 0;
	
	public T value;
    public Map<Character, TrieNode<T>> children;

    public TrieNode(char c) {
		key = c;
		children = new HashMap<Character, TrieNode<T>>();
	}
    
    public int getDepth() {
		return depth;
	}

	/**
	 * Replaces any existing child for the same char; Trie calls it only after getChild has
	 * returned null.
	 */
	public TrieNode<T> addChild(char s) {
        TrieNode<T> newChild = new TrieNode<T>(s);
        newChild.depth = this.depth + 1;
		children.put(s, newChild);
        return newChild;
    }
    
    public TrieNode<T> getChild(char s) {
        return children.get(s);
    }
    
    public boolean isTerminal() {
		return terminal;
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}

	public void setTerminal(boolean terminal) {
		this.terminal = terminal;
	}

	@Override
	public String toString() {
	    // Renders the key, followed by ":" and the value when a value is set, for example b:7.
	    StringBuilder s = new StringBuilder(String.valueOf(key));
	    if (value != null) {
	        s.append(":").append(value);
	    }
	    return s.toString();
	}
}
